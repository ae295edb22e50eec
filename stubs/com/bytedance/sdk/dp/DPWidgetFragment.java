// Stand-in for the content feed SDK's widget page: a placeholder text; a draw page reports video continue / pause.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

public class DPWidgetFragment extends Fragment implements IDPWidget {
    private String text = "";
    private IDPDrawListener drawListener;

    public DPWidgetFragment() {
    }

    DPWidgetFragment(String text, IDPDrawListener drawListener) {
        this.text = text;
        this.drawListener = drawListener;
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView textView = new TextView(inflater.getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.GRAY);
        textView.setText(text);
        return textView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (drawListener != null) {
            drawListener.onDPVideoContinue(new HashMap<>());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (drawListener != null) {
            drawListener.onDPVideoPause(new HashMap<>());
        }
    }
}
