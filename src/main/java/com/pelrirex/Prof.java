/*
 * Builds a screen with a portrait view animated by an AnimatorBuilder set, four category rows and
 * two arrow views wired to ProfClickListener, and a ViewPager fed fifteen slide images. onCreate
 * resolves the views through Lazy wrappers after setContentView. It assembles the image list step
 * by step, hands the finished list to UrlPagerAdapter and registers a back-press callback.
 * getImageList and getViewPager throw until their fields are set.
 */
package com.pelrirex;


import animation.AnimationController;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import util.AppUtils;
import app.collections.ImageLists;

import androidx.core.view.WindowCompat;

import app.dialogreset.BackPressCallback;
import app.dialogreset.ProfClickListener;
import app.dialogreset.ProfLambda;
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
import java.util.List;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.RequestConfiguration.PublisherPrivacyPersonalizationState;


import app.animator.AnimatorBuilder;

public final class Prof extends BaseActivity {
    /**
     * Each Lazy computes its value on the first getValue() call, and onCreate makes that call only
     * after setContentView has inflated the layout.
     */
    public final Lazy firstCategoryLayout = LazyKt.lazy(new ProfLambda(this, 4));
    public final Lazy secondCategoryLayout = LazyKt.lazy(new ProfLambda(this, 5));
    public final Lazy thirdCategoryLayout = LazyKt.lazy(new ProfLambda(this, 6));
    public final Lazy fourthCategoryLayout = LazyKt.lazy(new ProfLambda(this, 7));
    public final Lazy portraitView = LazyKt.lazy(new ProfLambda(this, 3));
    public final Lazy leftArrowView = LazyKt.lazy(new ProfLambda(this, 0));
    public final Lazy rightArrowView = LazyKt.lazy(new ProfLambda(this, 1));
    /**
     * Receives the animator set built in onCreate, and start() is then called on it there.
     */
    public final AnimationController animationHelper = new AnimationController(this);
    public List imageList;
    public ViewPager viewPager;
    public UrlPagerAdapter viewPagerAdapter;
    public long lastTime;
    public Toast toast;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prof);
        // Passing false lets the content draw behind the system bars instead of being inset by
        // them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        AppUtils.prepareActivity(this);
        MobileAds.initialize(this);
        MobileAds.setRequestConfiguration(new RequestConfiguration(1, -1, null, new ArrayList(), PublisherPrivacyPersonalizationState.DEFAULT));
        AnimatorBuilder builder = new AnimatorBuilder(15);
        ImageView imageView = (ImageView) this.portraitView.getValue();
        Intrinsics.checkNotNullExpressionValue(imageView, "tvPortrait");
        AnimatorSet animatorSet = builder.build(imageView);
        this.animationHelper.animatorSet = animatorSet;
        this.animationHelper.start();
        ((LinearLayout) this.firstCategoryLayout.getValue()).setOnClickListener(new ProfClickListener(this, 0));
        ((LinearLayout) this.secondCategoryLayout.getValue()).setOnClickListener(new ProfClickListener(this, 1));
        ((LinearLayout) this.thirdCategoryLayout.getValue()).setOnClickListener(new ProfClickListener(this, 2));
        ((LinearLayout) this.fourthCategoryLayout.getValue()).setOnClickListener(new ProfClickListener(this, 3));
        // The field is assigned before any getViewPager call, because that getter throws while the
        // field is null.
        View findViewById = findViewById(R.id.idViewPager);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.idViewPager)");
        this.viewPager = (ViewPager) findViewById;
        // The list must be non-null before the first withImage, because getImageList throws while
        // it is null.
        this.imageList = new ArrayList();
        // Each withImage result replaces the field, and the next call reads that result back
        // through getImageList. The calls therefore chain in order from slide_01 to slide_15.
        this.imageList = ImageLists.withImage(R.mipmap.slide_01, getImageList());
        this.imageList = ImageLists.withImage(R.mipmap.slide_02, getImageList());
        this.imageList = ImageLists.withImage(R.mipmap.slide_03, getImageList());
        this.imageList = ImageLists.withImage(R.mipmap.slide_04, getImageList());
        this.imageList = ImageLists.withImage(R.mipmap.slide_05, getImageList());
        this.imageList = ImageLists.withImage(R.mipmap.slide_06, getImageList());
        this.imageList = ImageLists.withImage(R.mipmap.slide_07, getImageList());
        this.imageList = ImageLists.withImage(R.mipmap.slide_08, getImageList());
        this.imageList = ImageLists.withImage(R.mipmap.slide_09, getImageList());
        this.imageList = ImageLists.withImage(R.mipmap.slide_10, getImageList());
        this.imageList = ImageLists.withImage(R.mipmap.slide_11, getImageList());
        this.imageList = ImageLists.withImage(R.mipmap.slide_12, getImageList());
        this.imageList = ImageLists.withImage(R.mipmap.slide_13, getImageList());
        this.imageList = ImageLists.withImage(R.mipmap.slide_14, getImageList());
        this.imageList = ImageLists.withImage(R.mipmap.slide_15, getImageList());
        // The adapter is built only after the last withImage call, so it receives the finished
        // list.
        this.viewPagerAdapter = new UrlPagerAdapter(this, getImageList());
        ViewPager viewPager = getViewPager();
        UrlPagerAdapter urlPagerAdapter = this.viewPagerAdapter;
        // The adapter was assigned just above, so this lateinit-style guard cannot throw here. It
        // only mirrors the check done before any read of the property.
        if (urlPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerAdapter");
            throw null;
        }
        viewPager.setAdapter(urlPagerAdapter);
        getViewPager().setCurrentItem(15);
        ((ImageView) this.leftArrowView.getValue()).setOnClickListener(new ProfClickListener(this, 4));
        ((ImageView) this.rightArrowView.getValue()).setOnClickListener(new ProfClickListener(this, 5));
        // BackPressCallback wraps ProfLambda(this, 2). addCallback with this activity as lifecycle
        // owner keeps the callback active only while the activity is started and removes it when
        // the activity is destroyed.
        ProfLambda callback = new ProfLambda(this, 2);
        BackPressCallback backPressCallback = new BackPressCallback(this, callback);
        getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    /**
     * Returns the list, or throws UninitializedPropertyAccessException naming imageList. It never
     * returns null.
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
     * Same contract as getImageList, applied to the pager field set in onCreate.
     */
    public final ViewPager getViewPager() {
        ViewPager viewPager = this.viewPager;
        if (viewPager != null) {
            return viewPager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewPager");
        throw null;
    }

}
