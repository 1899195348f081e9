/*
 * Plain mutable pair of strings, an ISP description and phone, with getters, setters and no
 * validation.
 */
package cafebabe;

public class IspInfo {
    public String ispDes;
    public String ispPhone;

    public String getIspDes() {
        return this.ispDes;
    }

    public String getIspPhone() {
        return this.ispPhone;
    }

    public void setIspDes(String str) {
        this.ispDes = str;
    }

    public void setIspPhone(String str) {
        this.ispPhone = str;
    }
}
