/*
 * Contract to suspend work and later wake it up again.
 */
package support;

public interface Pauser {
    void suspend();
    void wake();
}
