package pl.rentarex.elnolia.list.snap

import androidx.lifecycle.SavedStateHandle
import ui.beltario.Screen

/**
 * The list type handed to the snap list in its "extra_data" argument (null when absent).
 */
fun SavedStateHandle.screenFrom(): Screen? = get<Screen>("extra_data")
