// Stand-in for the maker's secure SDK SafeIntent: an Intent whose extra getters never throw on bad extras.
package com.huawei.secure.android.common.intent;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

public class SafeIntent extends Intent {
    public SafeIntent(Intent intent) {
        super(intent == null ? new Intent() : intent);
    }

    @Override
    public String getAction() {
        try {
            return super.getAction();
        } catch (RuntimeException e) {
            return "";
        }
    }

    @Override
    public Uri getData() {
        try {
            return super.getData();
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public String getDataString() {
        try {
            return super.getDataString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    @Override
    public ClipData getClipData() {
        try {
            return super.getClipData();
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public Bundle getExtras() {
        try {
            return super.getExtras();
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public boolean hasExtra(String name) {
        try {
            return super.hasExtra(name);
        } catch (RuntimeException e) {
            return false;
        }
    }

    @Override
    public String getStringExtra(String name) {
        try {
            return super.getStringExtra(name);
        } catch (RuntimeException e) {
            return "";
        }
    }

    @Override
    public boolean getBooleanExtra(String name, boolean defaultValue) {
        try {
            return super.getBooleanExtra(name, defaultValue);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    @Override
    public int getIntExtra(String name, int defaultValue) {
        try {
            return super.getIntExtra(name, defaultValue);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    @Override
    public long getLongExtra(String name, long defaultValue) {
        try {
            return super.getLongExtra(name, defaultValue);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    @Override
    public float getFloatExtra(String name, float defaultValue) {
        try {
            return super.getFloatExtra(name, defaultValue);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    @Override
    public byte[] getByteArrayExtra(String name) {
        try {
            return super.getByteArrayExtra(name);
        } catch (RuntimeException e) {
            return new byte[0];
        }
    }

    @Override
    public String[] getStringArrayExtra(String name) {
        try {
            return super.getStringArrayExtra(name);
        } catch (RuntimeException e) {
            return new String[0];
        }
    }

    @Override
    public ArrayList<String> getStringArrayListExtra(String name) {
        try {
            return super.getStringArrayListExtra(name);
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    @Override
    public ArrayList<Integer> getIntegerArrayListExtra(String name) {
        try {
            return super.getIntegerArrayListExtra(name);
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }

    @Override
    public Bundle getBundleExtra(String name) {
        try {
            return super.getBundleExtra(name);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public <T extends Parcelable> T getParcelableExtra(String name) {
        try {
            return super.getParcelableExtra(name);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public <T extends Parcelable> ArrayList<T> getParcelableArrayListExtra(String name) {
        try {
            return super.getParcelableArrayListExtra(name);
        } catch (RuntimeException e) {
            return null;
        }
    }

    @Override
    public Serializable getSerializableExtra(String name) {
        try {
            return super.getSerializableExtra(name);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Short form of getStringExtra. */
    public String c(String name) {
        return getStringExtra(name);
    }

    /** Short form of the typed getParcelableExtra. */
    public <T> T b(String name, Class<T> clazz) {
        try {
            return super.getParcelableExtra(name, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
