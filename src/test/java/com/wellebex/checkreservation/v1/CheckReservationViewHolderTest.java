/*
 * Robolectric checks for the two check-reservation row holders. Each test builds a holder on the
 * test application, inflates its row with createView, binds a model with showData and reads the
 * TextViews back by id. The history holder is checked field by field. The section holder is bound
 * twice to the same row, so a rebind that appended its items again instead of rebuilding them
 * would show up in the child count.
 */
package com.wellebex.checkreservation.v1;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellebex.checkreservation.R;
import com.wellebex.checkreservation.v1.entity.local.CheckReservationListItem;
import com.wellebex.checkreservation.v1.viewholder.CheckReservationHisViewHolder;
import com.wellebex.checkreservation.v1.viewholder.CheckReservationViewHolder;
import com.wellebex.netbus.v1.response.checkreservation.CheckReservationHisItemRes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CheckReservationViewHolderTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Looks the id up in the given row and casts it to TextView, so an id that is missing from the
     * layout or names a non-text view fails here with an exception rather than an assertion
     * message.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void historyRowShowsItemNumberAndTime() {
        CheckReservationHisViewHolder holder = new CheckReservationHisViewHolder(app);
        View row = holder.createView(LayoutInflater.from(app));
        CheckReservationHisItemRes item = new CheckReservationHisItemRes();
        item.setCheckItemName("腹部 B 超");
        item.setReserveItemNumber("12");
        item.setReserveItemTime("2026-12-20 09:30");
        // Passing the item as Object makes the call resolve to the showData that accepts Object
        // rather than one typed on the response class.
        holder.showData(0, (Object) item, row);
        assertEquals("腹部 B 超", text(row, R.id.his_reservation_list_item_name));
        assertEquals("12", text(row, R.id.his_reservation_list_item_count));
        assertEquals("2026-12-20 09:30", text(row, R.id.his_reservation_list_item_time));
    }

    @Test
    public void sectionShowsItsItemsOnceWhenTheRowIsReused() {
        CheckReservationViewHolder holder = new CheckReservationViewHolder(app);
        View row = holder.createView(LayoutInflater.from(app));
        CheckReservationListItem section = new CheckReservationListItem("门诊二楼 B 超室");
        section.addCheckReservationListItem(new CheckReservationListItem("腹部 B 超", "09:30"));
        holder.showData(0, (Object) section, row);
        // Binding the same row a second time mimics list recycling; if showData appended views
        // instead of rebuilding, the container would hold more than two children.
        holder.showData(0, (Object) section, row);
        ViewGroup items = row.findViewById(R.id.reservation_items_container);
        assertEquals("门诊二楼 B 超室", text(row, R.id.reservation_list_section_name));
        // One item was added, and two children hold it, with its time in the second; a repeat of
        // the first bind would raise this count.
        assertEquals(2, items.getChildCount());
        assertEquals("09:30", ((TextView) items.getChildAt(1)).getText().toString());
    }
}
