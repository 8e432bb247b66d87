package unnamed;

import java.util.List;

/** The onset times (seconds) an analysis found, in order. */
public record OnsetsResult(List<Double> onsets)
{
}
