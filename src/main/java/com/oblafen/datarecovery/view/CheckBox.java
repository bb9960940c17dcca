package com.oblafen.datarecovery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.oblafen.jcweb.R;

/**
 * Selection mark of the list rows and price options; its holder toggles it. Shows ic_check_on or
 * ic_check_off.
 */
public class CheckBox extends ImageView {

    private boolean mChecked;

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.ic_check_off);
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked, boolean animate) {
        mChecked = checked;
        setImageResource(checked ? R.drawable.ic_check_on : R.drawable.ic_check_off);
    }
}
