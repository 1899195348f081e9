/*
 * Declares a chaining builder for HiCar info data: each setter and put method returns the builder,
 * build() produces the resulting Bundle, and priority, version and validity are read through
 * separate getters.
 */
package cafebabe;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.huawei.hicarsdk.constant.ConstantEx;

public interface HiCarInfoBuilder {
    Bundle build();

    int getPriority();

    int getVersion();

    boolean isValid();

    HiCarInfoBuilder putInt(@NonNull String key, int value);

    HiCarInfoBuilder putString(@NonNull String key, @NonNull String value);

    HiCarInfoBuilder setExtras(Bundle bundle);

    HiCarInfoBuilder setImageStyle(int i, ConstantEx.InfoImageStyle imageStyle);

    HiCarInfoBuilder setImageUrl(String str);

    HiCarInfoBuilder setText(int i, String str);

    HiCarInfoBuilder setSubtitle(String str);

    HiCarInfoBuilder setVisible(boolean visible);
}
