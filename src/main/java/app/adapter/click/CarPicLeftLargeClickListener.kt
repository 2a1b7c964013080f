/*
 * Forwards clicks on a left-large picture row to the adapter's image click listener, adding an
 * image index derived from the action.
 */
package app.adapter.click

import android.view.View
import com.gw.tsp.module_home.adapter.CarPicAdapter

class CarPicLeftLargeClickListener(val adapter: CarPicAdapter, val holder: CarPicAdapter.LeftLargePicViewHolder, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
            }
            // The position is read from the holder at click time and may be -1 if the holder is
            // unbound. Action 1 gives index 0, action 2 gives index 1, and any other value, such
            // as 3, gives index 2.
            1 -> adapter.imageClickListener?.onImageClick(v, holder.bindingAdapterPosition, 0)
            2 -> adapter.imageClickListener?.onImageClick(v, holder.bindingAdapterPosition, 1)
            else -> adapter.imageClickListener?.onImageClick(v, holder.bindingAdapterPosition, 2)
        }
    }
}
