package com.nordevia.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nordevia.viewtrips.model.howtoreach.R2RAirline;
import com.nordevia.viewtrips.model.howtoreach.R2RSegment;
import com.nordevia.viewtrips.model.howtoreach.R2RStop;
import com.nordevia.viewtrips.model.howtoreach.R2RTransitSegment;
import com.nordevia.viewtrips.model.howtoreach.R2RWalkDriveSegment;

import java.util.ArrayList;

/**
 * Lists the segments of one route of ActivitySearchH2R: each row shows how the segment travels
 * (vehicle or kind) and the stops it runs between.
 */
public class RouteSegmentAdapter extends BaseAdapter {

    private final Context context;
    private final ArrayList<Object> segments;

    public RouteSegmentAdapter(Context context, ArrayList<R2RAirline> airlines, ArrayList<R2RStop> stops,
                               ArrayList<Object> segments, int routePosition, int selectedPosition) {
        this.context = context;
        this.segments = segments != null ? segments : new ArrayList<>();
    }

    @Override
    public int getCount() {
        return segments.size();
    }

    @Override
    public Object getItem(int position) {
        return segments.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        Object segment = segments.get(position);
        String title = "";
        String stops = "";
        if (segment instanceof R2RWalkDriveSegment) {
            R2RWalkDriveSegment s = (R2RWalkDriveSegment) segment;
            title = s.getVehicle() != null ? s.getVehicle() : s.getkind();
            stops = s.getsName() + " - " + s.gettName();
        } else if (segment instanceof R2RTransitSegment) {
            R2RTransitSegment s = (R2RTransitSegment) segment;
            title = s.getVehicle() != null ? s.getVehicle() : s.getkind();
            stops = s.getsName();
        } else if (segment instanceof R2RSegment) {
            title = ((R2RSegment) segment).getKind();
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(title);
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(stops);
        return convertView;
    }
}
