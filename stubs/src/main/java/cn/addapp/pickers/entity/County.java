// Stand-in for the addapp AndroidPicker library (not served in any registry): only the members this app calls.
package cn.addapp.pickers.entity;

public class County extends ItemBean {
    public County(String areaId, String areaName) {
        super(areaId, areaName);
    }
}
