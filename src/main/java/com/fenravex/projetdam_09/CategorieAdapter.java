/*
 * Binds each CategorieItem to a grid cell showing its name and image, and starts Depenses for that
 * category when the cell is tapped. Views are reused through a ViewHolder kept in the view's tag.
 * The click listener is set again on every bind so that it captures the current position.
 */
package com.fenravex.projetdam_09;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;

public class CategorieAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<CategorieItem> listCat;
    private int elementLayout;
    private ViewHolder viewHolder;
    private ListeCategories listCatsNames;

    public CategorieAdapter(Context context, int layout, ArrayList<CategorieItem> listCat) {
        super();
        this.context = context;
        this.listCat = listCat;
        this.elementLayout = layout;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return listCat.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A fresh holder is made on each call but kept only when a new view is inflated; a
        // recycled view brings back its own holder from the tag.
        viewHolder = new ViewHolder();
        if (view == null) {
            view = inflater.inflate(elementLayout, null);
            viewHolder.img = view.findViewById(R.id.catPic);
            viewHolder.label = view.findViewById(R.id.txtCat);
            viewHolder.clCatElement = view.findViewById(R.id.clCatElement);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.label.setText(listCat.get(position).getName());
        viewHolder.img.setImageResource(listCat.get(position).getImgId());
        // Set on every bind because position is captured, and a recycled view must open the
        // category it now shows.
        viewHolder.clCatElement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, Depenses.class);
                // The id and image are looked up by the item's name through ListeCategories and
                // passed as the "cat" and "image" extras, the same keys AjoutDepnse sends after
                // saving.
                int catId = ListeCategories.getCategoryId(context, listCat.get(position).getName());
                int catImage = ListeCategories.getImageId(context, listCat.get(position).getName());
                intent.putExtra("cat", catId);
                intent.putExtra("image", catImage);
                context.startActivity(intent);
            }
        });
        return view;
    }

    private static class ViewHolder {
        public TextView label;
        public ImageView img;
        public ConstraintLayout clCatElement;
    }
}
