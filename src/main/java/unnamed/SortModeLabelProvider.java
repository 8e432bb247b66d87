package unnamed;

/**
 * Maps a SortMode to a text label whose localized key is the sort mode id with a fixed prefix.
 */
class SortModeLabelProvider implements LabelProvider
{


    public ViewHandle createLabel(SortMode item)
    {
        final TextLabel label = new TextLabel(
              Localizer.translate("browser.devices.sort_mode." + item.getId()));
        return label;
    }

	@Override
	public ViewHandle getLabel(Object item) {
		return createLabel((SortMode)item);
	}

}
