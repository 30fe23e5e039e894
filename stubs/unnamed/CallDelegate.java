package unnamed;

/** Stand-in for the unidentified owner of the suspend run(input) that ResumableCall resumes. */
public interface CallDelegate {
    Object run(Object input, ResumableCall continuation);
}
