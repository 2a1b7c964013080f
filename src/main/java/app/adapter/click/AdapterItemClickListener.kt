/*
 * Routes a view click to the item callback of one of six RecyclerView adapters, chosen by the
 * integer action. The adapter is cast to the type that action expects, and the stored position is
 * passed on. Any other action is ignored.
 */
package app.adapter.click

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.module_home.adapter.CarTypeAdapter
import com.gw.tsp.module_home.adapter.TestDriveCarTypeAdapter
import com.gw.tsp.module_mine.adapter.BindingCarActivityItemAdapter
import com.gw.tsp.module_mine.adapter.MineFragmentItemAdapter
import com.gw.tsp.module_serve.adapter.CarSelectAdapter
import com.gw.tsp.module_serve.adapter.ManualListAdapter

/**
 * The position is fixed when the listener is built, so it is the bind-time position, not the
 * click-time one. An action paired with the wrong adapter type throws ClassCastException.
 */
class AdapterItemClickListener(val adapter: RecyclerView.Adapter<*>, val position: Int, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {

            // Only this branch asserts the view is non-null and passes position first; the others
            // pass the view first and accept null.
            0 -> (adapter as CarTypeAdapter).itemClickListener?.invoke(position, v!!)

            1 -> (adapter as TestDriveCarTypeAdapter).itemClickListener?.onItemClick(v, position)

            2 -> (adapter as BindingCarActivityItemAdapter).onItemClickListener?.onItemClick(v, position)

            3 -> (adapter as MineFragmentItemAdapter).itemClickListener?.onItemClick(v, position)

            4 -> (adapter as CarSelectAdapter).onItemClickListener?.onItemClick(v, position)

            5 -> (adapter as ManualListAdapter).itemClickListener?.onItemClick(v, position)

            // Other actions came from the banner library's own item click, which the banner adapter
            // handles itself; nothing here builds one.
            else -> {}
        }
    }
}
