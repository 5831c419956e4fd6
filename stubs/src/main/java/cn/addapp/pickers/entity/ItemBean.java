// Stand-in for the addapp AndroidPicker library (not served in any registry): only the members this app calls.
package cn.addapp.pickers.entity;

/** A named region with its id. */
public class ItemBean {
    private String areaId;
    private String areaName;

    public ItemBean(String areaId, String areaName) {
        this.areaId = areaId;
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    /** The name, as shown in a picker list. */
    @Override
    public String toString() {
        return areaName;
    }
}
