/*
 * Fetches one page of digest posts with a GET to a fixed remote host and turns the XML reply into
 * a list of DigestItem objects. getUrl joins getServerAddress with buildUrlQuery, whose query
 * carries the page number. parseResponseString keeps each mblog element directly under the root
 * and fills nick, portrait, content and picture from its children. Any parse or read failure
 * yields an OperationResult holding null instead of a list.
 */
package me.garsavio.model.digest;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import me.garsavio.model.network.OperationCallback;
import me.garsavio.model.network.OperationResult;
import me.garsavio.model.f.request.AbstractGetRequest;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public final class DigestListRequest extends AbstractGetRequest {
    /**
     * Inserted into the query as the page parameter; each page asks for 21 posts.
     */
    private int page;

    public DigestListRequest(int page, OperationCallback operationCallback) {
        super(operationCallback);
        this.page = page;
    }

    @Override
    public final String buildUrlQuery() {
        return String
                .format("/interface/f/ttt/v3/getdigestmblog.php?cat=51&cid=72&wm=4883&page=%d&pagesize=21&verify=YOUR_VERIFY_KEY&picsize=690",
                        Integer.valueOf(page));
    }

    @Override
    protected final String getServerAddress() {
        return "http://api.weibo.cn";
    }

    @Override
    protected final String getUrl() {
        // The query starts with a slash, so plain concatenation gives a full URL.
        String urlQuery = buildUrlQuery();
        String serverAddress = getServerAddress();
        return serverAddress + urlQuery;
    }

    @Override
    protected final OperationResult parseResponseString(Context context, String responseString) {
        ArrayList digestItems = new ArrayList();
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        // Entity references stay as their own nodes instead of being replaced by their text.
        documentBuilderFactory.setExpandEntityReferences(false);
        try {
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            InputSource stringInputSource = new InputSource(
                    new ByteArrayInputStream(responseString.getBytes("utf-8")));
            Document document = documentBuilder.parse(stringInputSource);
            // Only direct children of the root are scanned; whitespace text nodes are named #text
            // and fall through.
            NodeList childNodes = document.getDocumentElement().getChildNodes();
            DigestItem digestItem;
            if (childNodes != null) {
                for (int i = 0; i < childNodes.getLength(); i++) {
                    Node node = childNodes.item(i);
                    if (node.getNodeName().equals("mblog")) {
                        NodeList childrenNodes = node.getChildNodes();
                        if(childrenNodes == null)
                            continue;
                        digestItem = new DigestItem();
                        // Unknown child tags are ignored, a repeated tag keeps its last value, and
                        // a missing one leaves its field null. The item is added even if no field
                        // was found.
                        for (int j = 0; j < childrenNodes.getLength(); j++) {
                            Node childrenNode = childrenNodes.item(j);
                            if (childrenNode.getNodeName().equals("nick")) {
                                digestItem.nick = firstChildValue(childrenNode);
                            } else if (childrenNode.getNodeName().equals("portrait")) {
                                digestItem.portrait = firstChildValue(childrenNode);
                            } else if (childrenNode.getNodeName().equals("content")) {
                                digestItem.content = firstChildValue(childrenNode);
                            } else if (childrenNode.getNodeName().equals("pic")) {
                                digestItem.picture = firstChildValue(childrenNode);
                            }
                        }
                        digestItems.add(digestItem);
                    }
                }
            }
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
            digestItems = null;
        } catch (SAXException e) {
            e.printStackTrace();
            digestItems = null;
        } catch (IOException e) {
            e.printStackTrace();
            digestItems = null;
        }
        return new OperationResult(digestItems);
    }

    /**
     * Returns the first child's value, or null for an empty element. Text split across several
     * nodes, such as text followed by a CDATA section, yields only the first piece.
     */
    private static String firstChildValue(Node node) {
        Node firstChild = node.getFirstChild();
        return firstChild == null ? null : firstChild.getNodeValue();
    }
}
