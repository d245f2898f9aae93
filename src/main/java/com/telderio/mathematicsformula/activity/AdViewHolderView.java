/*
 * Caches the icon, name and card layout views of one RecyclerView row, so an adapter can fill them
 * without looking the views up again on each bind.
 */
package com.telderio.mathematicsformula.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telderio.mathematicsformula.R;

public class AdViewHolderView extends RecyclerView.ViewHolder {
    public ImageView appicon;
    public TextView appname;
    public RelativeLayout rel_cardList;

    /**
     * Looks each child up once by id in the row view; an id missing from the row layout leaves its
     * field null.
     */
    public AdViewHolderView(View view) {
        super(view);
        this.appicon = (ImageView) view.findViewById(R.id.imglogo);
        this.appname = (TextView) view.findViewById(R.id.txtname);
        this.rel_cardList = (RelativeLayout) view.findViewById(R.id.rel_cardList);
    }
}
