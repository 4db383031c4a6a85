// Stand-in for Android-PickerView 3.x's IPickerViewData: an item that gives the label the picker shows.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
