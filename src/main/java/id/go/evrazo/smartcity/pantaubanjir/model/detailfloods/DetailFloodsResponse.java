/*
 * Gson target for one flood's detail: height history, refugees, activities, victims, locations,
 * items, needed items and relief. Each list field starts as null and stays null when its key is
 * missing, so callers must check before iterating. An empty JSON array gives an empty list
 * instead.
 */
package id.go.evrazo.smartcity.pantaubanjir.model.detailfloods;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import id.go.evrazo.smartcity.pantaubanjir.model.listbanjir.ListBanjirDataRelief;

import java.util.List;

public class DetailFloodsResponse {

    /**
     * Entries keep the JSON order; nothing here sorts them by their "at" time.
     */
    @SerializedName("height_history")
    @Expose
    private List<HeightHistory> heightHistory = null;
    @SerializedName("refugees")
    @Expose
    private Refugees refugees;
    @SerializedName("activities")
    @Expose
    private List<Activity> activities = null;
    @SerializedName("victims")
    @Expose
    private List<Victim> victims = null;
    @SerializedName("locations")
    @Expose
    private List<Location> locations = null;
    @SerializedName("items")
    @Expose
    private List<Item> items = null;
    @SerializedName("need_items")
    @Expose
    private List<NeedItem> needItems = null;
    /**
     * Reuses the listbanjir relief shape, so the same started_at and pic_full_name keys apply here
     * too.
     */
    @SerializedName("relief")
    @Expose
    private ListBanjirDataRelief relief;

    public List<HeightHistory> getHeightHistory() {
        return heightHistory;
    }

    public Refugees getRefugees() {
        return refugees;
    }

    public List<Activity> getActivities() {
        return activities;
    }

    public List<Victim> getVictims() {
        return victims;
    }

    public List<Location> getLocations() {
        return locations;
    }

    public List<Item> getItems() {
        return items;
    }

    public List<NeedItem> getNeedItems() {
        return needItems;
    }

    public ListBanjirDataRelief getRelief() {
        return relief;
    }
}
