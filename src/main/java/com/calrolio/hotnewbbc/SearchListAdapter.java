/*
 * Supplies the search result rows. The activity hands in a list of NewObject with setData or
 * empties it with clear, and getView turns each item into a row showing its source name, title and
 * image. A layout is inflated only when no recycled view is given, and the row's views are cached
 * in a ViewHolder tag.
 */
package com.calrolio.hotnewbbc;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import object.NewObject;

import utill.ImageUtil;

public class SearchListAdapter extends BaseAdapter implements View.OnClickListener {

    /**
     * Starts empty so that getCount and clear work before the first setData.
     */
    private List<NewObject> arrNewsObject = new ArrayList<>();
    private Context context;

    private Date startDate = new Date();
    private Date endDate = new Date();

    private int year_y, month_y, day_y;
    private String sDate, eDate;

    public SearchListAdapter(Context context) {
        this.context = context;

    }

    public void setData(List<NewObject> arrNewsObject) {
        // Keeps the caller's list itself, so a later clear() empties that same list object.
        this.arrNewsObject = arrNewsObject;
        notifyDataSetChanged();
    }

    public void clear() {

        arrNewsObject.clear();

        notifyDataSetChanged();

    }


    @Override
    public int getCount() {
        // A setData(null) call gives zero rows here.
        return arrNewsObject == null ? 0 : arrNewsObject.size();
    }

    @Override
    public NewObject getItem(int position) {
        // Takes adapter positions; the activity subtracts the header row before calling.
        return arrNewsObject.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.search_adapter, parent, false);
            holder = new ViewHolder();
            holder.txtAgency = convertView.findViewById(R.id.txtAgency);
            holder.txtTitle = convertView.findViewById(R.id.txtTitle);
            holder.imgLogo = convertView.findViewById(R.id.imPro);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // getSource() must be non-null for every item, or binding the row throws.
        holder.txtAgency.setText(getItem(position).getSource().getName());
        holder.txtTitle.setText(getItem(position).getTitle());

        // The placeholder is also set when the URL is null, so a recycled row never keeps the
        // previous article's image.
        if (getItem(position).getUrlToImage() != null) {
            ImageUtil.loadString(context, getItem(position).getUrlToImage(), holder.imgLogo, R.drawable.bg_impty);
        } else {
            holder.imgLogo.setImageResource(R.drawable.bg_impty);
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {


    }

    class ViewHolder {
        TextView txtAgency, txtTitle, txtNameNew;
        ImageView img, imgLogo;


    }


}
