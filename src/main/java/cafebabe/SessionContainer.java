/*
 * Holds a SessionInfo2 and a ContentPackage side by side through plain getters and setters; both
 * stay null until set.
 */
package cafebabe;

public class SessionContainer {
    public SessionInfo2 session;
    public ContentPackage content;

    public ContentPackage getContent() {
        return this.content;
    }

    public SessionInfo2 getSession() {
        return this.session;
    }

    public void setContent(ContentPackage contentPackage) {
        this.content = contentPackage;
    }

    public void setSession(SessionInfo2 sessionInfo) {
        this.session = sessionInfo;
    }
}
