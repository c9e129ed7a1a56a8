package app.main.core.feature.model.item;

/**
 * State of one content-flow item, read by app.ui.content.ContentFlowBinding: its title, its
 * position, the suffix of its label, and the label built from them on first use.
 */
public class ItemState {

    public CharSequence title;

    public String label;

    public int index;

    public String suffix;
}
