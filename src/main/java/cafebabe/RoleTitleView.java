/*
 * Lets a view report the user's role and show or hide its title.
 */
package cafebabe;

public interface RoleTitleView {
    String getUserRole();

    void setTitleVisible(boolean visible);
}
