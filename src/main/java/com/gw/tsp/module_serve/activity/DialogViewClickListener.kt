/*
 * One click listener shared by two dialogs; caseIndex decides what its three untyped arguments
 * are. Case 0 expects the journey activity, a Ref holding the CalendarView and the bottom sheet,
 * and opens the sheet on today's date. Any other case expects the plate EditText, the province
 * Spinner and the InputSelectDialogFragment, and forwards the entered value.
 */
package com.gw.tsp.module_serve.activity

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import com.androidx.widget.CalendarView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gw.tsp.module_serve.fragment.InputSelectDialogFragment
import java.util.Date
import kotlin.jvm.internal.Ref

class DialogViewClickListener(private val primary: Any,
                                       private val secondary: Any,
                                       private val tertiary: Any,
                                       private val caseIndex: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(caseIndex) {
            0 -> {
                val activity = primary as JourneyMyActivity
                // The Ref is read at click time, so its element can be assigned after this
                // listener is built; a null element fails the cast below.
                val calendar = secondary as Ref.ObjectRef<*>
                val bottomSheetDialog = tertiary as BottomSheetDialog
                activity.toggleRangeSelect()
                (calendar.element as CalendarView).setDate(Date())
                bottomSheetDialog.show()
            }

            else -> {
                primary as EditText
                secondary as Spinner
                tertiary as InputSelectDialogFragment
                val plateString: String = primary.text.toString()
                val province = secondary.selectedItem.toString()
                // Typed plate text takes priority. The province is used only when the text is
                // empty and a spinner entry other than the first is chosen. If neither holds,
                // nothing is confirmed, yet the dialog still closes.
                if (!TextUtils.isEmpty(plateString)) {
                    tertiary.showConfirmDialog(plateString)
                } else if (secondary.selectedItemPosition != 0) {
                    tertiary.showConfirmDialog(province)
                }
                tertiary.dialog?.dismiss()
            }
        }
    }
}
