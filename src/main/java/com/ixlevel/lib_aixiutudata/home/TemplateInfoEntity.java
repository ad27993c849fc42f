package com.ixlevel.lib_aixiutudata.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

/**
 * A template of the material server, as the server sends it: name, use count (in ten thousands),
 * cover image, the zip of its material files and, in json_data.serverData, the cover size and the
 * photo slots the template holds. It travels between screens as its JSON.
 */
public class TemplateInfoEntity implements Parcelable {
    private String _id;
    private String material_name;
    private int use_num;
    private String cover;
    private String material_url;
    private JsonData json_data;

    public String get_id() {
        return _id;
    }

    public String getMaterial_name() {
        return material_name;
    }

    public int getUse_num() {
        return use_num;
    }

    public String getCover() {
        return cover;
    }

    public String getMaterial_url() {
        return material_url;
    }

    public JsonData getJson_data() {
        return json_data;
    }

    public static class JsonData {
        private ServerData serverData;

        public ServerData getServerData() {
            return serverData;
        }
    }

    /** Cover size in pixels, the number of photos, and each photo's slot in cover pixels. */
    public static class ServerData {
        private int coverWidth;
        private int coverHeight;
        private int imageCount;
        private List<ImageSlot> images;

        public int getCoverWidth() {
            return coverWidth;
        }

        public int getCoverHeight() {
            return coverHeight;
        }

        public int getImageCount() {
            return imageCount;
        }

        public List<ImageSlot> getImages() {
            return images;
        }
    }

    public static class ImageSlot {
        private int x;
        private int y;
        private int width;
        private int height;

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TemplateInfoEntity> CREATOR = new Creator<TemplateInfoEntity>() {
        @Override
        public TemplateInfoEntity createFromParcel(Parcel source) {
            return new Gson().fromJson(source.readString(), TemplateInfoEntity.class);
        }

        @Override
        public TemplateInfoEntity[] newArray(int size) {
            return new TemplateInfoEntity[size];
        }
    };
}
