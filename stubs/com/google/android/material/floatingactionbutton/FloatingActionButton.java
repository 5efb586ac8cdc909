// Stand-in for the material library's floating action button: a plain button with the word
// "Print" that hides itself with h() and shows itself with p(listener, fromUser).
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

public class FloatingActionButton extends Button {

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Print");
    }

    public void h() {
        setVisibility(View.GONE);
    }

    /** The listener, which the app leaves null, is not called. */
    public void p(Object listener, boolean fromUser) {
        setVisibility(View.VISIBLE);
    }
}
