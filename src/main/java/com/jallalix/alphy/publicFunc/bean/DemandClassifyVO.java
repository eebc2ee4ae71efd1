/*
 * Response holding a list of demand categories, each an id and a name that can travel between
 * components as a Parcelable.
 */
package com.jallalix.alphy.publicFunc.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 需求分类列表
 */
public class DemandClassifyVO extends BaseVo {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean implements Parcelable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Reads id, then name, the same order writeToParcel writes them; changing one order
         * without the other swaps the two fields.
         */
        protected ListBean(Parcel in) {
            id = in.readString();
            name = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Parcelable requires this to rebuild single ListBean objects and arrays from a Parcel.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
