/*
 * Feeds a list of image cells from ImageBean items, and each item's type decides what its cell
 * shows. Type 0 is an add placeholder, type 1 passes its url string to Picasso, and type 2 loads
 * its url as a local file. Cells are reused through a ViewHolder stored in the view tag. Taps on
 * the delete icon or the add cell are reported by position to the one OnDelectClickListener the
 * caller set. setHideDelete controls whether loaded images show a delete icon.
 */
package com.garvarel.careu.ecgpatch.app.inquiry;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.garvarel.careu.ecgpatch.app.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class ImageAdapter extends BaseAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Held by reference, not copied; every getCount, getItem and getView call reads size and items
     * from it directly.
     */
    private List<ImageBean> data;
    /**
     * Zero means no custom image was given, so type 0 cells fall back to ic_add_img.
     */
    @DrawableRes private int customImg;
    private boolean isHideDelete = false;

    public ImageAdapter(Context mContext, List<ImageBean> data) {
        this.mContext = mContext;
        this.data = data;
        mInflater=LayoutInflater.from(mContext);
    }

    public ImageAdapter(Context mContext, List<ImageBean> data,@DrawableRes int customImg) {
        this(mContext,data);
        this.customImg=customImg;
    }

    /**
     * A redraw is triggered only when the list has more than one item; with zero or one item, the
     * new flag takes effect on the next redraw that happens for some other reason.
     */
    public void setHideDelete(boolean hideDelete) {
        isHideDelete = hideDelete;
        if (data != null) {
            if (data.size() > 1) {
                this.notifyDataSetChanged();
            }
        }
    }

    public void addOnDelectClickListener(OnDelectClickListener onDelectClickListener) {
        this.onDelectClickListener = onDelectClickListener;
    }

    private OnDelectClickListener onDelectClickListener;

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }
    private static class ViewHolder{
        private ImageView iv_image;
        private ImageView iv_delete;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null){
            view=mInflater.inflate(R.layout.adapter_image_item,viewGroup,false);
            holder=new ViewHolder();
            holder.iv_delete= (ImageView) view.findViewById(R.id.iv_delete);
            holder.iv_image= (ImageView) view.findViewById(R.id.iv_image);
            view.setTag(holder);
        }else {
            holder= (ViewHolder) view.getTag();
        }
        // Listeners are set on every bind, not only on inflate, so a recycled view reports the
        // position it now shows rather than the one it was created for.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDelectClickListener != null) {
                    onDelectClickListener.onDelectClickListener(i);
                }

            }
        });
        holder.iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //添加图片
                if (data.get(i).getType() == 0) {
                    if (onDelectClickListener != null) {
                        onDelectClickListener.onAddClickListener(i);
                    }
                }
            }
        });
        String url = data.get(i).getUrl();
        switch (data.get(i).getType()) {
            case 0:
                if(customImg==0)
                    holder.iv_image.setImageResource(R.drawable.ic_add_img);
                else
                    holder.iv_image.setImageResource(customImg);
                // The add cell never offers delete, whatever isHideDelete is.
                holder.iv_delete.setVisibility(View.GONE);
                break;
            case 1:
                if (!isHideDelete) {
                    holder.iv_delete.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_delete.setVisibility(View.GONE);
                }
                Picasso.get()
                        .load(url)
                        .placeholder(R.drawable.ic_default_doctor)
                        .error(R.drawable.ic_imgupload_error)
                        .into(holder.iv_image);
                break;
            case 2:
                if (!isHideDelete) {
                    holder.iv_delete.setVisibility(View.VISIBLE);
                } else {
                    holder.iv_delete.setVisibility(View.GONE);
                }
                // Type 2 treats url as a local file path and applies fit(), which sizes the image
                // to the ImageView; type 1 passes url straight to Picasso without fit.
                Picasso.get()
                        .load(new File(url))
                        .placeholder(R.drawable.ic_default_doctor)
                        .error(R.drawable.ic_imgupload_error)
                        .fit()
                        .into(holder.iv_image);
                break;
        }
        return view;
    }

    public interface OnDelectClickListener{
        /**
         * The position is the adapter index from getView, which the caller can use to find the
         * item in its list.
         */
        void onDelectClickListener(int position);
        void onAddClickListener(int position);
    }
}
