package cn.jzvd

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gw.tsp.module_mine.adapter.BuyNowOrderAdapter
import com.gw.tsp.module_mine.adapter.LicensePlateColorAdapter

/**
 * The app's shared item click of two adapters: hands the tapped holder's position to the
 * adapter's onItemClickListener. kind 10: BuyNowOrderAdapter, 11: LicensePlateColorAdapter.
 */
class HolderPositionClickListener(private val adapter: Any, private val holder: RecyclerView.ViewHolder, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val position = holder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        when (kind) {
            10 -> (adapter as BuyNowOrderAdapter).onItemClickListener?.onItemClick(v, position)
            11 -> (adapter as LicensePlateColorAdapter).onItemClickListener?.onItemClick(v, position)
        }
    }
}
