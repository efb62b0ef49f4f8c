/*
 * Top-level mutable ints, one per axis, held for the whole process and starting at 0.
 */
package app.dialogreset

/** Where the finger is inside the view that TouchDragListener drags. */
var dragOffsetX = 0
var dragOffsetY = 0
