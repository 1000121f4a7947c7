/*
 * Stand-in for the account and purchase service: the user is not a super user (unpaid) unless a
 * test's own call says otherwise. Nothing in the app sets it.
 */
package app.lib.core.user;

public class UserManager {
    private static final UserManager INSTANCE = new UserManager();
    private boolean superUser;

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public boolean isSuperUser() {
        return superUser;
    }

    public void setSuperUser(boolean superUser) {
        this.superUser = superUser;
    }
}
