// Stand-in for the maker's common library (no registry serves it): a gap of the given dp below each list item.
package com.viterbi.common.widget.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemDecorationPading extends RecyclerView.ItemDecoration {
    private final int padingDp;

    public ItemDecorationPading(int padingDp) {
        this.padingDp = padingDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.bottom = Math.round(padingDp * view.getResources().getDisplayMetrics().density);
    }
}
