/*
 * Converts between key/value data and XML text in both directions. The toXml methods build a DOM
 * under a fixed "request" root element and serialise it with indentation and an XML declaration,
 * returning an empty string when the builder or transformer fails. loadXmlToMap strips a leading
 * byte order mark, parses with DOCTYPE declarations refused, and turns the root element's children
 * into a HashMap. Same-named siblings in that map are gathered into lists, and an "errorCode"
 * entry is added: -1 when parsing fails or nothing usable is found, otherwise the number from an
 * <error><Code> root, or 0 when the root is not such an error.
 */
package com.huawei.smarthome.homeskill.network.card.router.utils;

import android.text.TextUtils;

import cafebabe.Logger;
import cafebabe.TypeConverter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * xml解析
 *
 */
public class XmlParser extends Parser {
    private static final String TAG = XmlParser.class.getSimpleName();

    /**
     * request标签释义:请求
     */
    private static final String STRING_REQUEST = "request";

    /**
     * error标签释义:错误
     */
    private static final String STRING_ERROR = "error";

    /**
     * Code标签释义:返回码
     */
    private static final String STRING_CODE = "Code";

    /**
     * xml解析发生异常时默认的errorCode
     */
    private static final int DEFAULT_ERROR_CODE = 0;

    /**
     * xml解析错误时错误码默认值
     */
    private static final int INIT_ERROR_CODE = -1;

    /**
     * 数字1
     */
    private static final int NODE_NUMBER_ONE = 1;

    /**
     * 缩进yes
     */
    private static final String INDENT_YES = "yes";

    /**
     * 不隐藏xml声明 no
     */
    private static final String OMIT_XML_DECLARATION_NO = "no";

    /**
     * XML文档前缀
     */
    private static final char XML_PREFIX = '\uFEFF';

    /**
     * 字符集 utf-8
     */
    public static final String UTF_8 = "UTF-8";

    /**
     * 字符串.空
     */
    private static final String STRING_EMPTY = "";

    /**
     * 字符串内容的最小容量
     */
    private static final int MIN_CAPACITY = 0;

    /**
     * list转换到xml的node
     *
     * @param list        对象构成的链表
     * @param itemTagName 标签名
     * @param document    XML文档
     * @param rootNode    XML根节点 root tag
     */
    private static void listToNode(List<?> list, String itemTagName, Document document, Element rootNode) {
        // A null list leaves rootNode without children, so the caller still serialises an empty
        // root.
        if (list == null) {
            Logger.warnIf(true, TAG, "listToNode : list is null");
            return;
        }
        // Each item becomes one element named itemTagName; for example ["a", null] with tag "x"
        // gives <x>a</x><x></x>.
        for (int i = 0; i < list.size(); i++) {
            Element tmpNode = document.createElement(itemTagName);
            if (list.get(i) instanceof Map) {
                // Passing null as the tag list means List or Map values nested inside this map
                // item produce no element.
                convertMapToNode((Map<?, ?>) list.get(i), document, tmpNode, null);
            } else if (list.get(i) != null) {
                tmpNode.setTextContent(list.get(i).toString());
            } else {
                tmpNode.setTextContent(STRING_EMPTY);
            }
            rootNode.appendChild(tmpNode);
        }
    }

    /**
     * map集合转换到node
     *
     * @param map 标签名和对象组合的map对象
     * @param doc XML文档
     * @param rn  XML根节点 root tag
     * @param ts  字符串 tag list
     */
    private static void convertMapToNode(Map<?, ?> map, Document doc, Element rn, String ts) {
        Element tmpNode = null;
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            if (entry == null) {
                Logger.warnIf(true, TAG, "convertMapToNode current entry is null");
                continue;
            }
            // Entries whose key is not a String produce no element.
            if (!(entry.getKey() instanceof String)) {
                continue;
            }
            String key = (String) entry.getKey();
            if (!map.containsKey(key)) {
                rn.appendChild(tmpNode);
                continue;
            }
            // Reset per entry so that a List or Map value skipped because ts is null does not
            // re-append the previous entry's element.
            tmpNode = null;
            // With ts "b", key "a" and value [1, 2], this produces <b><a>1</a><a>2</a></b>: the
            // wrapper takes the ts name and each item takes the key.
            if (entry.getValue() instanceof List) {
                if (ts != null) {
                    tmpNode = doc.createElement(ts);
                    listToNode((List<?>) entry.getValue(), key, doc, tmpNode);
                }
            } else if (entry.getValue() instanceof Map) {
                if (ts != null) {
                    // The nested map is wrapped in an element named ts, not the key, and the same
                    // ts is passed down to deeper levels.
                    tmpNode = doc.createElement(ts);
                    convertMapToNode((Map<?, ?>) entry.getValue(), doc, tmpNode, ts);
                }
            } else {
                // Scalar values become an element named by the key, holding toString() text; a
                // null value gives an empty element.
                tmpNode = doc.createElement(key);
                if (entry.getValue() != null) {
                    tmpNode.setTextContent(entry.getValue().toString());
                } else {
                    tmpNode.setTextContent(STRING_EMPTY);
                }
            }
            if (tmpNode != null) {
                rn.appendChild(tmpNode);
            }
        }

    }

    /**
     * 获取xml的文档实例
     *
     * @return 文档实例
     */
    private static Document getDocument() {
        DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
        // Entity references are left unexpanded in any document built from this factory.
        domFactory.setExpandEntityReferences(false);
        DocumentBuilder docBd;
        try {
            docBd = domFactory.newDocumentBuilder();
        } catch (ParserConfigurationException exDoc) {
            Logger.error(true, TAG, "getDocument : Error domFactory.newDocumentBuilder().");
            // A null document makes both toXml methods return an empty string.
            return null;
        }
        return docBd.newDocument();
    }

    /**
     * 构建xml document
     *
     * @param map 键值对构成的map
     * @param doc xml文档
     * @param ts  第二层标签属性名
     */
    private static void convertMapToXml(Map<String, Object> map, Document doc, String ts) {
        // For a null or empty map no root element is added, so the serialised document has no
        // "request" element.
        if (map == null || map.isEmpty()) {
            return;
        }
        // 设置root标签，固定为request
        Element rootNode = doc.createElement(STRING_REQUEST);
        // 各标签名转换
        convertMapToNode(map, doc, rootNode, ts);
        doc.appendChild(rootNode);
    }

    /**
     * xml转换成map，子标签存在多个时，存储于list中
     * @param rootNode 根节点
     * @return 键值对
     */
    private static Map<String, Object> convertNodeToMap(Node rootNode) {
        // Callers get an empty, mutable map for a null or childless node, so parserXmlToMap can
        // still add its errorCode key.
        final int mapCapacity = 16;
        Map<String, Object> nodeMap = new HashMap<>(mapCapacity);
        if (rootNode == null || !rootNode.hasChildNodes()) {
            return nodeMap;
        }
        // Only the first group of same-named children is turned into a list here; with children a,
        // b, a this stores key "a" with the two "a" values.
        List<Object> objList = convertIdenticalNodeToList(rootNode);
        if (objList != null && !objList.isEmpty()) {
            List<Node> repeatNode = getIdenticalNode(rootNode);
            if (repeatNode != null && repeatNode.size() >= NODE_NUMBER_ONE) {
                // The list is stored under the repeated tag's local name. Another tag name that
                // also repeats is gathered into a list below.
                nodeMap.put(repeatNode.get(0).getLocalName(), objList);
            }
        }
        // The remaining children are those not named like that first repeated group, or all
        // children when nothing repeats.
        List<Node> differentNodes = getDifferentNode(rootNode);
        if (differentNodes == null || differentNodes.isEmpty()) {
            return nodeMap;
        }
        for (Node node : differentNodes) {
            if (node == null) {
                continue;
            }
            if (isChildNodeTypeElement(node)) {
                // A child that has element children becomes a nested map; putNodeValue turns
                // repeated names into a list.
                putNodeValue(nodeMap, node.getLocalName(), convertNodeToMap(node));
            } else if (node.getFirstChild() == null) {
                if (node.getNodeValue() != null) {
                    nodeMap.put(node.getParentNode().getLocalName(), node.getNodeValue());
                } else {
                    putNodeValue(nodeMap, node.getLocalName(), null);
                }
            } else {
                // Coalescing parsing merges text and CDATA, so the first child holds the element's
                // whole text.
                putNodeValue(nodeMap, node.getLocalName(), node.getFirstChild().getNodeValue());
            }
        }
        return nodeMap;
    }

    /**
     * Stores a value, or appends it to a list when the key already exists: "1", then "2", then "3"
     * under b gives ["1","2","3"]. A list already stored is copied into the new list, not nested
     * inside it.
     */
    private static void putNodeValue(Map<String, Object> nodeMap, String key, Object value) {
        if (!nodeMap.containsKey(key)) {
            nodeMap.put(key, value);
            return;
        }
        Object oldValue = nodeMap.get(key);
        List<Object> values = new ArrayList<>(10);
        if (oldValue instanceof List) {
            values.addAll((List<?>) oldValue);
        } else {
            values.add(oldValue);
        }
        values.add(value);
        nodeMap.put(key, values);
    }

    /**
     * 同名子标签存在多个时，将其内容存储于list中
     * @param identicalNode 根节点
     * @return 同名子标签内容构成的list
     */
    private static List<Object> convertIdenticalNodeToList(Node identicalNode) {
        List<Node> identicalNodeList = getIdenticalNode(identicalNode);
        // Returns an empty list unless at least two same-named children exist.
        if (identicalNodeList == null || identicalNodeList.size() <= NODE_NUMBER_ONE) {
            return Collections.emptyList();
        }
        List<Object> objList = new ArrayList<>(identicalNodeList.size());
        for (Node node : identicalNodeList) {
            if (node == null) {
                Logger.warnIf(true, TAG, "convertIdenticalNodeToList current node is null");
                continue;
            }
            // Leaf elements contribute their text, or null when empty; elements with element
            // children contribute a nested map built recursively.
            if (!isChildNodeTypeElement(node)) {
                if (node.getFirstChild() != null) {
                    objList.add(node.getFirstChild().getNodeValue());
                } else {
                    objList.add(null);
                }
                continue;
            }
            objList.add(convertNodeToMap(node));
        }
        return objList;
    }

    /**
     * xml转换
     *
     * @param doc xml文档
     * @return xml
     */
    private static String transCoding(Document doc) {
        TransformerFactory transFactory = TransformerFactory.newInstance();
        Transformer trans;
        try {
            // Secure processing is enabled before the transformer is created; a factory or
            // property failure makes the whole conversion return an empty string.
            transFactory.setFeature(javax.xml.XMLConstants.FEATURE_SECURE_PROCESSING, true);
            trans = transFactory.newTransformer();
            trans.setOutputProperty(OutputKeys.ENCODING, UTF_8);
            trans.setOutputProperty(OutputKeys.INDENT, INDENT_YES);
            trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, OMIT_XML_DECLARATION_NO);
        } catch (TransformerException | IllegalArgumentException exTrans) {
            Logger.error(true, TAG, "transCoding : Error Unable to compile the Transcoding");
            return STRING_EMPTY;
        }
        StringWriter strWtr = new StringWriter();
        StreamResult strResult = new StreamResult(strWtr);
        DOMSource domSource = new DOMSource(doc);
        try {
            // The DOM is written into a StringWriter, so the declared UTF-8 encoding only labels
            // the declaration; the result is a Java String.
            trans.transform(domSource, strResult);
        } catch (TransformerException | IllegalArgumentException exTrans) {
            Logger.error(true, TAG, "transCoding : Error Unable to compile the Transcoding");
            return STRING_EMPTY;
        }

        return strWtr.toString();
    }

    /**
     * xml转换
     *
     * @param list xml文档节点
     * @param ts   标签
     * @return xml
     */
    public static String toXml(List<?> list, String ts) {
        // Unlike the map overload, this always adds the "request" root, even for a null list.
        Document document = getDocument();
        if (document == null) {
            return STRING_EMPTY;
        }
        // 设置root标签，固定为request
        Element rootNode = document.createElement(STRING_REQUEST);
        // 各标签名转换
        listToNode(list, ts, document, rootNode);
        document.appendChild(rootNode);
        return transCoding(document);
    }

    /**
     * xml转换
     *
     * @param map 标签名和对象组合的map对象
     * @return xml
     */
    public static String toXml(Map<String, Object> map) {
        Document document = getDocument();
        if (document == null) {
            return STRING_EMPTY;
        }
        // A null tag list here means map values that are Lists or Maps do not appear in the
        // output.
        convertMapToXml(map, document, null);
        return transCoding(document);
    }

    /**
     * 加载xml Document
     *
     * @param input xml文档
     * @return node
     */
    private static Node loadDocument(InputSource input) {
        Document doc = null;
        DocumentBuilderFactory domFactory = DocumentBuilderFactory.newInstance();
        domFactory.setExpandEntityReferences(false);
        // 禁止DOCTYPE声明，防止外部实体注入；解析器不支持该特性时忽略
        try {
            // Refusing DOCTYPE declarations blocks external entity and entity-expansion input;
            // parsers without this feature only log a warning and continue.
            domFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException exFeature) {
            Logger.warnIf(true, TAG, "loadDocument : disallow doctype not supported");
        }
        // Namespace awareness gives elements a local name while text nodes keep a null one; the
        // sibling helpers rely on that null to tell text nodes apart.
        domFactory.setNamespaceAware(true);
        // Coalescing merges CDATA into neighbouring text, so each element's text arrives as one
        // node.
        domFactory.setCoalescing(true);
        try {
            DocumentBuilder docBd = domFactory.newDocumentBuilder();
            doc = docBd.parse(input);
        } catch (ParserConfigurationException | SAXException | IOException | DOMException exDoc) {
            // On any parse failure doc stays null, which parserXmlToMap reports as errorCode -1.
            Logger.error(true, TAG, "loadDocument parse Error.");
        }
        return doc;
    }

    /**
     * 移除根节点控制字符
     *
     * @param xmlStr xml文档
     * @return node
     */
    private static Node loadXmlResource(String xmlStr, String encoding) {
        if (xmlStr == null) {
            return null;
        }
        // An empty string is treated like null and yields no document.
        if (xmlStr.length() <= MIN_CAPACITY) {
            return null;
        }
        String tmpStr = xmlStr;
        // A leading U+FEFF byte order mark is dropped so the parser sees the XML declaration or
        // root tag first.
        if (xmlStr.charAt(0) == XML_PREFIX) {
            tmpStr = xmlStr.substring(1);
        }
        InputSource input = new InputSource(new BufferedReader(new StringReader(tmpStr)));
        // The input is already a character stream, so this encoding only describes the source
        // text.
        input.setEncoding(encoding);
        return loadDocument(input);
    }

    /**
     * xml单个节点只有children，全部放进list中
     * @param rootNode 根节点
     * @return 节点内容
     */
    private static List<Node> getIdenticalNode(Node rootNode) {
        // Returns the first set of same-named element children in document order, or an empty
        // list; for children a, b, b, a it returns both "a" nodes and ignores the "b" pair.
        List<Node> childNodes = getChildNode(rootNode);
        List<Node> identicalNode = new ArrayList<>(childNodes.size());
        for (int i = 0; i < childNodes.size(); i++) {
            Node nodeOne = childNodes.get(i);
            identicalNode.add(nodeOne);
            for (int j = i + 1; j < childNodes.size(); j++) {
                Node nodeTwo = childNodes.get(j);
                // Text nodes have no local name, so a text child can never start a group and is
                // dropped after its pass.
                if (nodeOne == null || nodeOne.getLocalName() == null) {
                    Logger.warnIf(true, TAG, "getIdenticalNode nodeOne is invalid");
                    break;
                }
                if (nodeTwo == null || nodeTwo.getLocalName() == null) {
                    Logger.warnIf(true, TAG, "getIdenticalNode nodeTwo is invalid");
                } else if (TextUtils.equals(nodeOne.getLocalName(), nodeTwo.getLocalName())) {
                    identicalNode.add(nodeTwo);
                }
            }
            // A list of one means nodeOne had no namesake, so it is removed before the next
            // candidate; two or more ends the search.
            if (identicalNode.size() == NODE_NUMBER_ONE) {
                identicalNode.remove(0);
            } else if (identicalNode.size() >= NODE_NUMBER_ONE) {
                return identicalNode;
            } else {
                Logger.warnIf(true, TAG, "getIdenticalNode none identical node");
            }
        }
        return identicalNode;
    }

    /**
     * 判断是否有child节点
     * @param node 当前节点
     * @return boolean
     */
    private static boolean isChildNodeTypeElement(Node node) {
        // True when at least one non-blank child is an element, meaning the node should become a
        // nested map rather than a text value.
        List<Node> childNode = getNonEmptyNode(node.getChildNodes());
        for (Node nodeTwo : childNode) {
            if (nodeTwo == null) {
                Logger.warnIf(true, TAG, "isChildNodeTypeElement : current node is null");
                continue;
            }
            if (nodeTwo.getNodeType() == Node.ELEMENT_NODE) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取子节点的过滤结果
     * @param rootNode 根节点
     * @return 节点内容
     */
    private static List<Node> getChildNode(Node rootNode) {
        if (rootNode == null) {
            // A null node yields an empty list, so callers can loop without a null check.
            return new ArrayList<>(10);
        }
        return getNonEmptyNode(rootNode.getChildNodes());
    }

    /**
     * 负责筛选区分出不同类型的子节点
     * @param rootNode 根节点
     * @return 节点内容
     */
    private static List<Node> getDifferentNode(Node rootNode) {
        List<Node> differentList = new ArrayList<>(10);
        // Unlike getChildNode, rootNode must not be null here.
        if (!rootNode.hasChildNodes()) {
            return differentList;
        }
        List<Node> repeatNode = getIdenticalNode(rootNode);
        List<Node> childNodes = getChildNode(rootNode);
        // Without a repeated group every non-blank child is returned, including text nodes.
        if (repeatNode == null || repeatNode.size() <= NODE_NUMBER_ONE) {
            return childNodes;
        }

        Node firstNode = repeatNode.get(0);
        if (firstNode == null) {
            Logger.warnIf(true, TAG, "getDifferentNode : first identicalNode is null");
            return differentList;
        }
        String firstNodeName = firstNode.getLocalName();
        if (firstNodeName == null) {
            Logger.warnIf(true, TAG, "getDifferentNode : first identicalNode local name is null");
            return differentList;
        }
        // When a group exists, only element children with a different local name are kept; text
        // nodes are dropped here.
        for (Node item : childNodes) {
            if (item == null || item.getLocalName() == null) {
                Logger.warnIf(true, TAG, "getDifferentNode : child node is invalid");
                continue;
            }
            if (!TextUtils.equals(firstNodeName, item.getLocalName())) {
                differentList.add(item);
            }
        }
        return differentList;
    }

    /**
     * 将遇到的空白符号同注释过滤
     * @param nodeList 节点
     * @return 节点内容
     */
    private static List<Node> getNonEmptyNode(NodeList nodeList) {
        // Keeps elements and text that is not only whitespace; comments, processing instructions
        // and other types are logged and dropped.
        if (nodeList == null) {
            Logger.warnIf(true, TAG, "getNonEmptyNode : nodeList is null");
            return new ArrayList<>(MIN_CAPACITY);
        }
        List<Node> needNode = new ArrayList<>(nodeList.getLength());
        for (int i = MIN_CAPACITY; i < nodeList.getLength(); i++) {
            Node item = nodeList.item(i);
            if (item == null) {
                continue;
            }
            if (item.getNodeType() == Node.TEXT_NODE) {
                if (item.getNodeValue() != null && !TextUtils.equals(item.getNodeValue().trim(), STRING_EMPTY)) {
                    needNode.add(item);
                }
            } else if (item.getNodeType() == Node.ELEMENT_NODE) {
                needNode.add(item);
            } else {
                Logger.warnIf(true, TAG, "getNonEmptyNode : invalid node type ", item.getNodeType());
            }
        }
        return needNode;
    }

    /**
     * 根据根节点的内容进行解析
     * @param rootNode 根节点
     * @return 键值对
     */
    private static Map<String, Object> parserXmlToMap(Node rootNode) {
        // A null node means loading failed, so only errorCode -1 is returned.
        Map<String, Object> resultObj = new HashMap<>(16);
        if (rootNode == null) {
            resultObj.put("errorCode", INIT_ERROR_CODE);
            return resultObj;
        }
        // This is the first element child of the Document, the root element. Its children become
        // the map keys, so the root tag's own name never appears as a key.
        Node firstNode = rootNode.getFirstChild();
        // rootNode is the Document; skipping to its first element child passes over comments or
        // processing instructions before the root tag.
        while (firstNode != null && firstNode.getNodeType() != Node.ELEMENT_NODE) {
            firstNode = firstNode.getNextSibling();
        }
        if (firstNode == null) {
            // A document without a root element yields an empty map with no errorCode key.
            return resultObj;
        }
        int errorCode = getErrorCode(firstNode);
        // For a normal response, an empty result map is reported as -1 so callers can tell it
        // apart from success, which is 0.
        if (errorCode == DEFAULT_ERROR_CODE) {
            resultObj = convertNodeToMap(firstNode);
            if (!resultObj.isEmpty()) {
                resultObj.put("errorCode", errorCode);
            } else {
                resultObj.put("errorCode", INIT_ERROR_CODE);
            }
        } else {
            // For an error response the parsed children are kept beside the code;
            // <error><Code>5</Code></error> gives Code="5" plus the parsed errorCode.
            resultObj = convertNodeToMap(firstNode);
            // A child element named "errorCode" would be overwritten by this entry.
            resultObj.put("errorCode", errorCode);
        }
        return resultObj;
    }

    /**
     * 根据服务端返回的错误码，进行具体的错误处理
     * @param firstNode 节点
     * @return 错误码
     */
    private static int getErrorCode(Node firstNode) {
        String nodeName = firstNode.getLocalName();
        // Error detection needs a root named "error" (case-insensitive, trimmed); any other root
        // counts as no error, giving 0.
        if (TextUtils.isEmpty(nodeName)) {
            return DEFAULT_ERROR_CODE;
        }
        if (STRING_ERROR.equalsIgnoreCase(nodeName.trim()) && firstNode.getChildNodes() != null) {
            List<Node> childNodes = getNonEmptyNode(firstNode.getChildNodes());
            for (Node child : childNodes) {
                if (child == null) {
                    Logger.warnIf(true, TAG, "getErrorCode current node is null");
                    continue;
                }
                // Only a child named "Code" (case-insensitive) is used; text nodes and other
                // elements are skipped, and the first "Code" found decides the result.
                if (child.getLocalName() == null || !STRING_CODE.equalsIgnoreCase(child.getLocalName().trim())) {
                    Logger.warnIf(true, TAG, "getErrorCode invalid node info");
                    continue;
                }
                // An empty Code element is treated like no error code at all.
                if (child.getFirstChild() == null || TextUtils.isEmpty(child.getFirstChild().getNodeValue())) {
                    return DEFAULT_ERROR_CODE;
                }
                // The trimmed-free Code text is converted by TypeConverter.parseIntOrDefault and
                // returned without further checks.
                return TypeConverter.parseIntOrDefault(child.getFirstChild().getNodeValue());
            }
        }
        return DEFAULT_ERROR_CODE;
    }

    /**
     * 加载xml文档字符串至map
     *
     * @param xml xml字符串
     * @return xml map
     */
    public static Map<String, Object> loadXmlToMap(String xml) {
        // The whole input pipeline: strip a byte order mark, parse to a DOM, then map the root
        // element's children plus an errorCode entry.
        return parserXmlToMap(loadXmlResource(xml, UTF_8));
    }
}
