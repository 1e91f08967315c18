/*
 * Contract to pause, resume and stop ongoing work.
 */
package support;

public interface Pausable {
    void pause();
    void resume();
    void stop();
}
