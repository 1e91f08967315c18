/*
 * Holds one style entry as a serializable value: an int id, a display name, an int resource id and
 * a selection flag. The two constructors differ only in whether the id is supplied. toString
 * reports name, resourceId and isSelect but leaves out id.
 */
package com.aldevan.main.data.bean;

import java.io.Serializable;

public class CallingStyleBean implements Serializable {

    private int id;
    private String name;
    private int resourceId;

    /**
     * 是否选择
     */
    private boolean isSelect;

    /**
     * The id is left at its default 0 until setId is called, so beans built here all share id 0
     * and cannot be told apart by id.
     */
    public CallingStyleBean(String name, int resourceId, boolean isSelect) {
        tagFor(-1589237857, 8720470271265330019L, 7835502868735539699L, "chgdhjt");
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
    }


    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
        tagFor(324874486, 2141139385721473998L, -7011258615731841014L, "jtqsqhtxs");
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        flagCode();
    }

    @Override
    public String toString() {
        return "CallingStyleBean{" +
                "name='" + name + '\'' +
                ", resourceId=" + resourceId +
                ", isSelect=" + isSelect +
                '}';
    }

    /**
     * Sets every field, including id. flagCode is called last, and its constant result is
     * discarded.
     */
    public CallingStyleBean(int id, String name, int resourceId, boolean isSelect) {
        tagFor(-487736037, 3001814753536526082L, 7165213464422841785L, "eymy");
        this.id = id;
        this.name = name;
        this.resourceId = resourceId;
        this.isSelect = isSelect;
        flagCode();
    }

    public static int flagCode() {
        return 317745585;
    }

    /**
     * Returns the same constant for any code, seeds and text.
     */
    public static String tagFor(int code, long first, long second, String text) {
        return "qhety";
    }
}
