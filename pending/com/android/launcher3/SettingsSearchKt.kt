package com.android.launcher3

@Composable
fun SearchResult(
    searchKey: String,
    modifier: Modifier = Modifier,
    listState: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    onItemClick: (SearchEntry) -> Unit,
) {
    val sources = listOf(
        firstPageSearchSource(),
        secondPageSearchSource(),
        thirdPageSearchSource(),
        fourthPageSearchSource(),
        fifthPageSearchSource(),
        sixthPageSearchSource(),
        seventhPageSearchSource(),
        eighthPageSearchSource(),
        ninthPageSearchSource(),
        tenthPageSearchSource(),
        eleventhPageSearchSource(),
        twelfthPageSearchSource(),
        thirteenthPageSearchSource(),
        fourteenthPageSearchSource(),
        fifteenthPageSearchSource(),
        sixteenthPageSearchSource(),
        seventeenthPageSearchSource(),
        eighteenthPageSearchSource(),
        nineteenthPageSearchSource(),
        twentiethPageSearchSource(),
        twentyFirstPageSearchSource(),
    )
    // The cache survives recompositions, so repeated keys can reuse earlier work for this screen's
    // lifetime.
    val resultCache = remember { SearchResultCache() }
    // A search runs only once the key is longer than one character.
    val hasQuery = remember(searchKey) { searchKey.length > 1 }
    // Keyed on searchKey, so each edit restarts the producer and cancels the previous search; a
    // stale result for an older key cannot overwrite a newer one.
    val result = produceState(initialValue = emptyList<SearchEntry>(), searchKey) {
        launch(CoroutineDispatchers.background) {
            // An empty or one-character key clears the list instead of searching, so typing "a"
            // shows nothing and typing "ab" runs a search.
            value = if (hasQuery) resultCache.search(sources, searchKey) else emptyList()
        }
    }
    // Each new result list fades in as a whole rather than updating rows in place.
    Crossfade(targetState = result.value) {
        LazyColumn(
            modifier = modifier.fillMaxSize(),
            state = listState,
            contentPadding = contentPadding,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The no-results row appears only for a real query; an empty list from a short key
            // stays blank.
            if (hasQuery && result.value.isEmpty()) {
                item { NoSearchResults(searchKey) }
            }
            items(it) { entry -> SearchResultRow(entry, searchKey, onItemClick) }
        }
    }
}

@Composable
fun SettingsSearch(navController: NavController) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }
    val listState = rememberLazyListState()
    // Hide the keyboard on each back stack change.
    LaunchedEffect(Unit) {
        // collectLatest cancels handling of an older entry when a new one arrives; hiding the
        // keyboard is idempotent, so only the latest matters.
        navController.currentBackStackEntryFlow.collectLatest {
            keyboardController?.hide()
        }
    }
    // Drop the search field's focus once the results are scrolled.
    LaunchedEffect(listState.isScrollInProgress) {
        if (listState.isScrollInProgress) {
            // Passing false clears focus without forcing it, so a field that refuses to release
            // focus keeps it.
            focusManager.clearFocus(false)
        }
    }
    // Focus is requested once on entry so the keyboard opens ready for typing.
    LaunchedEffect(focusRequester) { focusRequester.requestFocus() }
    val searchQuery = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue())
    }
    Scaffold(
        topBar = {
            Column {
                TopAppBar(
                    title = { SearchField(searchQuery, focusRequester, focusManager) },
                    navigationIcon = { BackButton(navController) },
                    actions = { ClearSearchButton(searchQuery) },
                )
                Divider(modifier = Modifier.alpha(0.32f))
            }
        },
    ) { contentPadding ->
        SearchResult(
            searchKey = searchQuery.value.text,
            listState = listState,
            contentPadding = contentPadding,
            onItemClick = { navController.navigate(it.route) },
        )
    }
}
