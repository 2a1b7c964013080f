/*
 * A quantity picker built from ui_view_amount: minus and plus buttons around an editable number.
 * The constructor wires clicks and text changes to this object, then sizes the widgets from
 * AmountView attributes. Clicks move amount within 1..goodsStorage and write it to the field.
 * Every text change is parsed back into amount, capped at goodsStorage, and reported. Both paths
 * notify the optional OnAmountChangeListener.
 */
package com.gw.module_ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.gw.module_ui.R;

public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {
    /**
     * Starts at 1, and goodsStorage also starts at 1, so the plus button does nothing until
     * setGoods_storage raises the bound.
     */
    public int amount = 1;
    public int goodsStorage = 1;
    public final EditText amountEdit;
    public OnAmountChangeListener amountChangeListener;

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as the root adds the layout's children straight into this
        // LinearLayout, so findViewById below finds them.
        LayoutInflater.from(context).inflate(R.layout.ui_view_amount, this);
        amountEdit = findViewById(R.id.etAmount);
        Button btnDecrease = findViewById(R.id.btnDecrease);
        Button btnIncrease = findViewById(R.id.btnIncrease);
        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        amountEdit.addTextChangedListener(this);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        // Defaults: buttons wrap their content, the field is 60 pixels wide, and a text size of 0
        // means the layout's own size is kept.
        int btnWidth = ta.getDimensionPixelSize(R.styleable.AmountView_btnWidth, LayoutParams.WRAP_CONTENT);
        int tvWidth = ta.getDimensionPixelSize(R.styleable.AmountView_tvWidth, 60);
        int tvTextSize = ta.getDimensionPixelSize(R.styleable.AmountView_tvTextSize, 0);
        int btnTextSize = ta.getDimensionPixelSize(R.styleable.AmountView_btnTextSize, 0);
        // Must come after all reads, since a recycled TypedArray cannot be used again.
        ta.recycle();
        // One params object is shared by both buttons, so they always get the same width and full
        // height.
        LayoutParams btnParams = new LayoutParams(btnWidth, LayoutParams.MATCH_PARENT);
        btnDecrease.setLayoutParams(btnParams);
        btnIncrease.setLayoutParams(btnParams);
        if (btnTextSize != 0) {
            // The attribute was read as pixels, so the size is applied in pixel units to avoid
            // scaling it twice.
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }
        LayoutParams tvParams = new LayoutParams(tvWidth, LayoutParams.MATCH_PARENT);
        amountEdit.setLayoutParams(tvParams);
        if (tvTextSize != 0) {
            amountEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, tvTextSize);
        }
    }

    /**
     * With amount 2 and storage 5, plus sets the text to "3". setText fires afterTextChanged at
     * once, which notifies the listener, and then this method notifies it again. At a bound, such
     * as amount 1 on minus, the text does not change and the listener is called once, with the
     * same amount.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnDecrease) {
            if (amount > 1) {
                amount--;
                amountEdit.setText("" + amount);
            }
        } else if (id == R.id.btnIncrease) {
            if (amount < goodsStorage) {
                amount++;
                amountEdit.setText("" + amount);
            }
        }
        // Removes focus from the field after each button press, whether or not the amount changed.
        amountEdit.clearFocus();
        if (amountChangeListener != null) {
            amountChangeListener.onAmountChanged(this, amount);
        }
    }
    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void afterTextChanged(Editable s) {
        // A cleared field leaves amount at its last value and sends no notice.
        if (s.toString().isEmpty()) {
            return;
        }
        // Text that is not a decimal int, including values beyond Integer.MAX_VALUE, is capped at
        // goodsStorage. Zero is accepted here even though the buttons never go below 1.
        try {
            amount = Integer.parseInt(s.toString());
        } catch (NumberFormatException e) {
            // This setText runs afterTextChanged again with the storage text, which then sets
            // amount to goodsStorage and notifies.
            amountEdit.setText("" + goodsStorage);
            return;
        }
        // amount already holds the parsed value here; with 9 typed and storage 5, the field is
        // rewritten to "5" and the nested call sets amount to 5 and reports it.
        if (amount > goodsStorage) {
            amountEdit.setText("" + goodsStorage);
            return;
        }
        if (amountChangeListener != null) {
            amountChangeListener.onAmountChanged(this, amount);
        }
    }

    public interface OnAmountChangeListener {
        /**
         * view is the AmountView itself, and amount is the value after the change.
         */
        void onAmountChanged(View view, int amount);
    }

    public int getGoods_storage() {
        return goodsStorage;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.amountChangeListener = onAmountChangeListener;
    }

    public void setFocus(boolean status){
        // Only the text field's focusability changes; the buttons keep working.
        amountEdit.setFocusable(status);
    }

    public void setGoods_storage(int goods_storage) {
        // The current amount is not clamped here: with amount 5 and a new bound of 3, amount stays
        // 5 until the next edit or click.
        this.goodsStorage = goods_storage;
    }
}
