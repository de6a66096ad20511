package com.galderio.translator.common.library.adapter.itembinder2;

import androidx.annotation.NonNull;

import app.concurrent.Preconditions;

/**
 * 循环滚动Adapter
 * 把数据循环填满 INTEGER.Max 即可
 * getItem 经过取模映射得到返回值
 */
public class LooperItemAdapter<D> extends ItemAdapter<D> {

    /**
     * The count is fixed at Integer.MAX_VALUE while items is not empty, so the list scrolls as if
     * it never ends; with no items the count is 0.
     */
    @Override
    public final int getItemCount() {
        return getItems().isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    @NonNull
    @Override
    public final D getItem(int dataPosition) {
        // Wraps the position onto the real data; for example, with 3 items, position 7 maps to
        // index 1. If items is empty, % throws ArithmeticException.
        int calculationPosition = dataPosition % getItems().size();
        D item = getItems().get(calculationPosition);
        Preconditions.checkNotNull(item, "No data added that matches position = " + dataPosition);
        return item;
    }

}
