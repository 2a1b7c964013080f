// Stand-in for Android-PickerView (com.contrarywind.interfaces.IPickerViewData): the text an option
// item shows in a picker wheel.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
