package installid;

/**
 * The install-id service that BaseApplication.addServices hands to the common library's
 * QfqService once the SDK info is registered.
 */
public class InstallIdProvider {
}
