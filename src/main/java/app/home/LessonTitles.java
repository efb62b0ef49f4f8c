/*
 * Three parallel lists of lesson labels, each with nine entries in the same order: a short tile
 * title, a longer Arabic description, and the lesson's number as text.
 */
package app.home;


import kotlin.collections.CollectionsKt;
import java.util.ArrayList;

public abstract class LessonTitles
{
	/**
	 * An embedded newline splits a title over two lines, as in the letter-count entries.
	 */
	public static final ArrayList<String> englishTitles = CollectionsKt.arrayListOf(new String[]{
		"words", "Choices", "dictation", "True or False",
		"Letters\n3", "Letters\n4", "Letters\n5", "Letters\n6",
		"قارئ\nإنجليزي"
	});

	public static final ArrayList<String> arabicTitles = CollectionsKt.arrayListOf(new String[]{
		"الكلمات الواردة في الصف الأول الابتدائي الفصل الدراسي الأول",
		"تدريب اختيار من متعدد للكلمات",
		"تدريب إملائي للكلمات",
		"تدريب على الكلمة الصحيحة",
		"تدريب إملائي للكلمات على ثلاثة أحرف",
		"تدريب إملائي للكلمات على أربعة أحرف",
		"تدريب إملائي للكلمات على خمسة أحرف",
		"تدريب إملائي للكلمات على ستة أحرف",
		"اكتب ما تريد قراءته بالأحرف الإنجليزية"
	});

	public static final ArrayList<String> numberLabels = CollectionsKt.arrayListOf(new String[]{
		"1", "2", "3", "4", "5", "6", "7", "8", "9"
	});
}
