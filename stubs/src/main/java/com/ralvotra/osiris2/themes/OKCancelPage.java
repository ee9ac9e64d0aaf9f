// Stand-in for the host UI framework's template pages (com.ralvotra.osiris2.themes): an empty panel.
package com.ralvotra.osiris2.themes;

import javax.swing.JPanel;

public class OKCancelPage extends JPanel
{
}
