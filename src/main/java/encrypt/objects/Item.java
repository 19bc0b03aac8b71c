package encrypt.objects;

/**
 * One entry of the import file chooser: a file or folder name and its icon.
 */
public class Item {

	public String file;
	public int icon;

	public Item(String file, int icon) {
		this.file = file;
		this.icon = icon;
	}

	/**
	 * The chooser's list shows each item through its name.
	 */
	@Override
	public String toString() {
		return file;
	}

}
