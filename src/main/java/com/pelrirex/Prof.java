package com.pelrirex;


import animation.AnimationController;
import kotlin.jvm.internal.Intrinsics;
import lazy.LazyView;
import util.AppUtils;
import app.collections.ImageLoader;

import androidx.core.view.WindowCompat;

import app.dialogreset.BackPressCallback;
import app.dialogreset.ProfClickListener;
import app.dialogreset.BackPressExitLambda;
import app.dialogreset.UrlPagerAdapter;


import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.MobileAds;

import dispatch.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.RequestConfiguration.PublisherPrivacyPersonalizationState;


import app.animator.AnimatorBuilder;

public final class Prof extends BaseActivity {
    /**
     * Each delegate looks up its view on the first getValue. None may be read before
     * setContentView in onCreate.
     */
    public final LazyView firstCategoryLayout$delegate = AppUtils.lazy(new BackPressExitLambda(this, 4));
    public final LazyView secondCategoryLayout$delegate = AppUtils.lazy(new BackPressExitLambda(this, 5));
    public final LazyView thirdCategoryLayout$delegate = AppUtils.lazy(new BackPressExitLambda(this, 6));
    public final LazyView fourthCategoryLayout$delegate = AppUtils.lazy(new BackPressExitLambda(this, 7));
    public final LazyView portraitView$delegate = AppUtils.lazy(new BackPressExitLambda(this, 3));
    public final LazyView leftArrowView$delegate = AppUtils.lazy(new BackPressExitLambda(this, 0));
    public final LazyView rightArrowView$delegate = AppUtils.lazy(new BackPressExitLambda(this, 1));
    public final AnimationController animationHelper = new AnimationController(this);
    public List imageList;
    public ViewPager viewPager;
    public UrlPagerAdapter viewPagerAdapter;
    public long lastTime;
    public Toast toast;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before any lazy view or findViewById is read below.
        setContentView(2131492997);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        AppUtils.prepareActivity(this);
        MobileAds.initialize(this);
        // The same request configuration is set on every creation of this screen and in
        // SplashScreen.
        MobileAds.setRequestConfiguration(new RequestConfiguration(1, -1, null, new ArrayList(), PublisherPrivacyPersonalizationState.DEFAULT));
        AnimatorBuilder builder = new AnimatorBuilder(15);
        ImageView imageView = (ImageView) this.portraitView$delegate.getValue();
        // This throws if the layout has no portrait view, so the animator is never built on a
        // missing view.
        Intrinsics.checkNotNullExpressionValue(imageView, "tvPortrait");
        AnimatorSet animatorSet = builder.build(imageView);
        // The animator is stored on the controller before start, so start has an animator to run.
        this.animationHelper.animatorSet = animatorSet;
        this.animationHelper.start();
        ((LinearLayout) this.firstCategoryLayout$delegate.getValue()).setOnClickListener(new ProfClickListener(this, 0));
        ((LinearLayout) this.secondCategoryLayout$delegate.getValue()).setOnClickListener(new ProfClickListener(this, 1));
        ((LinearLayout) this.thirdCategoryLayout$delegate.getValue()).setOnClickListener(new ProfClickListener(this, 2));
        ((LinearLayout) this.fourthCategoryLayout$delegate.getValue()).setOnClickListener(new ProfClickListener(this, 3));
        View findViewById = findViewById(2131296552);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.idViewPager)");
        this.viewPager = (ViewPager) findViewById;
        // The list must be non-null before the first addImages, because getImageList throws while
        // it is null.
        this.imageList = new ArrayList();
        // Each call receives the current list and its return value replaces the field, so the list
        // builds up across the fifteen calls in this order.
        this.imageList = ImageLoader.addImages(2131623951, (Collection) getImageList());
        this.imageList = ImageLoader.addImages(2131623950, (Collection) getImageList());
        this.imageList = ImageLoader.addImages(2131623949, (Collection) getImageList());
        this.imageList = ImageLoader.addImages(2131623948, (Collection) getImageList());
        this.imageList = ImageLoader.addImages(2131623947, (Collection) getImageList());
        this.imageList = ImageLoader.addImages(2131623946, (Collection) getImageList());
        this.imageList = ImageLoader.addImages(2131623945, (Collection) getImageList());
        this.imageList = ImageLoader.addImages(2131623944, (Collection) getImageList());
        this.imageList = ImageLoader.addImages(2131623943, (Collection) getImageList());
        this.imageList = ImageLoader.addImages(2131623942, (Collection) getImageList());
        this.imageList = ImageLoader.addImages(2131623941, (Collection) getImageList());
        this.imageList = ImageLoader.addImages(2131623940, (Collection) getImageList());
        this.imageList = ImageLoader.addImages(2131623955, (Collection) getImageList());
        this.imageList = ImageLoader.addImages(2131623954, (Collection) getImageList());
        this.imageList = ImageLoader.addImages(2131623956, (Collection) getImageList());
        // The adapter is built only after the last addImages call, so it receives the finished
        // list.
        this.viewPagerAdapter = new UrlPagerAdapter(this, getImageList());
        ViewPager viewPager = getViewPager();
        UrlPagerAdapter urlPagerAdapter = this.viewPagerAdapter;
        if (urlPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            throw null;
        }
        viewPager.setAdapter(urlPagerAdapter);
        // ViewPager clamps an index past the adapter's count to its last page.
        getViewPager().setCurrentItem(15);
        ((ImageView) this.leftArrowView$delegate.getValue()).setOnClickListener(new ProfClickListener(this, 4));
        ((ImageView) this.rightArrowView$delegate.getValue()).setOnClickListener(new ProfClickListener(this, 5));
        BackPressExitLambda callback = new BackPressExitLambda(this, 2);
        BackPressCallback backPressCallback = new BackPressCallback(this, callback);
        // Because the callback is registered with this activity as lifecycle owner, the dispatcher
        // drops it when the activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    /**
     * This throws instead of returning null until onCreate assigns the list.
     */
    public final List getImageList() {
        List list = this.imageList;
        if (list != null) {
            return list;
        }
        Intrinsics.throwUninitializedPropertyAccessException("imageList");
        throw null;
    }

    /**
     * This throws instead of returning null until onCreate assigns the pager.
     */
    public final ViewPager getViewPager() {
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            return viewPager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
        throw null;
    }

    public static final int START_INDEX = 0;
}
