package cafebabe;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * 自定义密码点点
 *
 */
public class BulletPasswordTransformation extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // 返回所有字符相同,使得输入密码显示为相同符号
        return new BulletSequence(source);
    }

    /**
     * Masks every character as a bullet while keeping the source length. subSequence returns a
     * masked sequence as well.
     */
    public static class BulletSequence implements CharSequence {
        public CharSequence source;

        public BulletSequence(CharSequence sequence) {
            source = sequence;
        }

        @Override
        public char charAt(int index) {
            // 显示为小黑点
            return 0x2022;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return new BulletSequence(source.subSequence(start, end));
        }
    }
}
