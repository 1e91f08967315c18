/*
 * Reorders the backend's user table so that a token chosen by the test comes first, since requests
 * without a token act for the first user. use creates or fetches the token's user, moves it to the
 * front and returns the token that was first, which a second call to use can put back.
 */
package backend;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * For the check-in tests, whose claims are once a day: the app's requests carry no token, so they
 * act for the backend's first user; this puts a user of the test's own first, and back.
 */
public final class FirstUser {

    private FirstUser() {
    }

    /** Puts the user of the token (made on first use) first; answers the token that was first. */
    public static String use(String token) throws Exception {
        BackendState state = BackendServer.start().getState();
        // The reorder runs under the state object's lock, so code that also locks it never sees
        // the table half cleared.
        synchronized (state) {
            // The first token is read before user(...) runs, because that call may add a new user;
            // next() throws if the table is empty.
            String first = state.users.keySet().iterator().next();
            BackendState.User user = state.user(new JSONObject().put("token", token));
            // Copies the others in their current order before clearing, so a table A, B, T becomes
            // T, A, B.
            Map<String, BackendState.User> others = new LinkedHashMap<>(state.users);
            others.remove(token);
            state.users.clear();
            state.users.put(token, user);
            state.users.putAll(others);
            return first;
        }
    }
}
