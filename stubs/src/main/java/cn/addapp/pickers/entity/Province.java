// Stand-in for the addapp AndroidPicker library (not served in any registry): only the members this app calls.
package cn.addapp.pickers.entity;

public class Province extends ItemBean {
    public Province(String areaId, String areaName) {
        super(areaId, areaName);
    }
}
