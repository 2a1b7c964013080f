// Stand-in for NiceStateLayout (me.simple.nsv.IStateView): the shown state view (empty, loading, net
// error), whose child texts and clicks the caller sets.
package me.simple.nsv;

import android.view.View;

public interface IStateView {
    View getView();

    IStateView setText(int viewId, int textRes);

    IStateView setText(int viewId, CharSequence text);

    IStateView setOnClickListener(int viewId, View.OnClickListener listener);
}
