/*
 * Hands the fixed car to the holder's carClick callback on click. Both branches do the same thing,
 * so the action value does not change the result.
 */
package app.adapter.click

import android.view.View
import com.gw.tsp.module_home.adapter.TwoCarHolder
import com.gw.tsp.module_home.bean.CarImageInfo

class TwoCarClickListener(val holder: TwoCarHolder, val car: CarImageInfo, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> holder.carClick.invoke(car)
            else -> holder.carClick.invoke(car)
        }
    }
}
