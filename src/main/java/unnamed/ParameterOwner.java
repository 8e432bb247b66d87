package unnamed;

public interface ParameterOwner {
}
