package app.ui.screen7

/** DragListener names the five slots of a row (textView6-10) and the letters they take (textView1-5). */
val LessonViewHolder.CurlyLetter get() = textView6
val LessonViewHolder.plainLetter get() = textView1
val LessonViewHolder.ArrowLetter get() = textView7
val LessonViewHolder.oneCurlyLetter get() = textView2
val LessonViewHolder.DollerLetter get() = textView8
val LessonViewHolder.UncurlyLetter get() = textView3
val LessonViewHolder.stdLetter get() = textView9
val LessonViewHolder.listStd get() = textView4
val LessonViewHolder.wrapLetter get() = textView10
val LessonViewHolder.ddBracket get() = textView5
