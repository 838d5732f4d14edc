package app.nav

import app.dialog.model.DialogButtonModel
import app.screen.ScreenParams
import error.result.ErrorResult

// Navigator reads the actions' fields under these names; each one is the field the action declares.

/** The dialog's text. */
val ScreenParams.message: String get() = subtitle

val ScreenParams.positiveButton: DialogButtonModel get() = primaryAsset

val ScreenParams.negativeButton: DialogButtonModel? get() = secondaryAsset

val ScreenParams.neutralButton: DialogButtonModel? get() = fallbackAsset

/** The third argument of ErrorResult is the toast length (0 short, 1 long). */
val ErrorResult.duration: Int get() = code

/** Whether the activity finishes after setting its result (true unless told otherwise). */
val ResultAction.finish: Boolean get() = retainState
