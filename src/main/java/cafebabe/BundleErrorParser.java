/*
 * Turns a result Bundle into an ErrorResult holding its errorCode and errorDes entries, with 501
 * passed as the fallback argument for the code, for delivery through the ParserCallback given to
 * the base task.
 */
package cafebabe;

import android.os.Bundle;

/**
 * 解析包含错误码的Bundle
 *
 */
public class BundleErrorParser extends CallbackBundleTask<ErrorResult> {
    public BundleErrorParser(ParserCallback<ErrorResult> callback) {
        super(callback);
    }

    @Override
    public ErrorResult parseResult(Bundle bundle) {
        // 获取错误码
        int errorCode = BundleUtils.getInt(bundle, "errorCode", 501);
        // 获取错误描述
        String errorMsg = BundleUtils.getString(bundle, "errorDes");
        return new ErrorResult(errorCode, errorMsg);
    }
}
