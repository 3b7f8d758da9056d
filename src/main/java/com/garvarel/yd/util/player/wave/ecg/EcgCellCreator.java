/*
 * Builds the background sink for a canvas: an ECG grid cell item sized to the canvas hit rect and
 * scaled by the screen's x and y dpi. Inside that cell it lays out one title item for each item
 * view. Each view's global rect is shifted into canvas-relative coordinates. Each title is the
 * last dot-separated segment of the view's tag. No foreground sink is created, and foreground
 * changes are ignored.
 */
package com.garvarel.yd.util.player.wave.ecg;

import android.content.Context;
import android.graphics.Rect;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import com.garvarel.yd.util.player.nodes.AbsGDataSink;
import com.garvarel.yd.util.player.nodes.IMediaNode;
import com.garvarel.yd.util.player.render.IGCanvasProvider;
import com.garvarel.yd.util.player.wave.EcgCellCanvasItem;
import com.garvarel.yd.util.player.wave.TitleCanvasItem;
import com.garvarel.yd.util.player.wave.WaveCanvasCreator;
import com.garvarel.yd.util.player.wave.WaveCanvasSink;

import java.util.List;

public class EcgCellCreator extends WaveCanvasCreator {
	private Context mContext;
	public EcgCellCreator(Context  ctx){
		mContext = ctx;
	}
	@Override
	public AbsGDataSink onCreateBackground(IGCanvasProvider bg) {
		DisplayMetrics dm = mContext.getResources().getDisplayMetrics();
		WaveCanvasSink mBgSink = new WaveCanvasSink(bg, getMetaData());
		List<View> views = getItemViews();
		// Without item views nothing is built, and null is returned instead of a sink.
		if(views != null){
			Rect sRect = new Rect(); Rect rHit = new Rect();
			bg.getGlobalVisibleRect(sRect);
			bg.getHitRect(rHit);
			EcgCellCanvasItem cellItem = new EcgCellCanvasItem(rHit, dm.xdpi, dm.ydpi);
			for(View v : views){
				Rect vRect = new Rect();
				v.getGlobalVisibleRect(vRect);
				// Example: a view at global left 150 on a canvas at global left 100 gets an item
				// left of 50.
				Rect t = new Rect(vRect.left - sRect.left, vRect.top - sRect.top, vRect.right - sRect.left, vRect.bottom - sRect.top);
				// The tag must be a String. A tag of "x.y.II" gives the title "II", and a tag with
				// no dot is used whole.
				String[] sIds = ((String)v.getTag()).split("\\.");
				Log.i("CellTag", "Item: " + sIds[sIds.length - 1]);
				Log.i("CellTag", "Item: " + t + ":" + vRect + ":" + sRect);
				TitleCanvasItem item = new TitleCanvasItem(t, 1f);
				item.addTitle(sIds[sIds.length-1]);
				cellItem.addComponentItem(item);
			}
			if(cellItem != null) {
				mBgSink.addItem(cellItem);
			}
			if(mBgSink != null) {
				// The sink is marked INITED before it is handed back.
				mBgSink.setState(IMediaNode.NodeState.INITED);
			}
			return mBgSink;
		}
		return null;
	}

	@Override
	public AbsGDataSink onCreateForeground(IGCanvasProvider fg) {
		return null;
	}

	@Override
	public void onForegroundChanged(IGCanvasProvider fg) {

	}
}
