package app.entry;

public class Main
{
	public static void main(final String[] argc)
	{
	}
}
